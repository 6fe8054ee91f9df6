// Stand-in for the Sina Weibo share SDK (not served by any registry), under the names the share
// screen calls; only the called members.
package com.sina.weibo.sdk.api;

/** A message with an image (b) and a web page (c). */
public class i {
    public ImageObject b;
    public WebpageObject c;
}
