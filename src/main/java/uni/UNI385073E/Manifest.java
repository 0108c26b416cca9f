/*
 * Holds custom permission names as string constants, so code can refer to them without repeating
 * the literal text.
 */
package uni.UNI385073E;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "uni.UNI385073E.permission.C2D_MESSAGE";
        public static final String MESSAGE = "uni.UNI385073E.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "uni.UNI385073E.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "uni.UNI385073E.permission.PROCESS_PUSH_MSG";
        /**
         * Unlike the other constants, this value puts the package name at the end rather than the
         * start.
         */
        public static final String UNI385073E = "getui.permission.GetuiService.uni.UNI385073E";
    }
}
