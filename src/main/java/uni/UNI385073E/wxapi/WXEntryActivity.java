/*
 * Adds nothing of its own; all its behaviour comes from AbsWXCallbackActivity.
 */
package uni.UNI385073E.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {}
