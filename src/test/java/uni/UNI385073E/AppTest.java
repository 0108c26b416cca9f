/*
 * Robolectric tests check that each permission constant in the generated Manifest class is
 * declared to the package manager, and that every resource id in the gallery R class resolves to
 * its own type and name. They also check that a WeChat auth reply sent through MMessageActV2
 * starts WXEntryActivity, which hands the reply to the static AbsWXCallbackActivity.handler and
 * then finishes. The handler field is shared with the activity, so the reply test sets it before
 * building the activity.
 */
package uni.UNI385073E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.gallerydmc.R;
import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uni.UNI385073E.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the test handler's onResp and stays null until a reply is delivered.
     */
    private BaseResp reply;

    @Test
    public void everyPermissionIsDeclared() throws Exception {
        for (Field field : Manifest.permission.class.getFields()) {
            String name = (String) field.get(null);
            // getPermissionInfo throws NameNotFoundException for an undeclared permission, which
            // fails the test before the comparison runs.
            assertEquals(name, app.getPackageManager().getPermissionInfo(name, 0).name);
        }
    }

    @Test
    public void weChatRepliesReachTheHandler() {
        // Records the reply instead of acting on it, so the assertions below can read it back.
        AbsWXCallbackActivity.handler = new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {}

            @Override
            public void onResp(BaseResp resp) {
                reply = resp;
            }
        };
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code1";
        resp.state = "state1";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records the started intent instead of launching anything, so the activity is
        // rebuilt from that intent by hand.
        Intent sent = shadowOf(app).getNextStartedActivity();
        // create runs onCreate, which parses the intent, calls the handler before returning and
        // then finishes the activity.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, sent).create().get();
        assertEquals("code1", ((SendAuth.Resp) reply).code);
        assertEquals("state1", ((SendAuth.Resp) reply).state);
        assertTrue(activity.isFinishing());

        // Cleared so the next check sees only what an intent without the reply bundle delivers.
        reply = null;
        Robolectric.buildActivity(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)).create();
        // An intent carrying no reply must not reach onResp.
        assertNull(reply);
    }

    @Test
    public void everyGalleryIdResolves() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // For example, the field dcloud_gallery_count_string in the string class must
                // resolve to "string/dcloud_gallery_count_string".
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }
        // The format string takes the two counts and joins them with a slash.
        assertEquals("2/9", res.getString(R.string.dcloud_gallery_count_string, 2, 9));
        assertNotNull(LayoutInflater.from(app).inflate(R.layout.dcloud_gallery_picker_main, null));
    }
}
