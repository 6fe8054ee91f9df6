// Stand-in for the WeChat share SDK (not served by any registry): the members the share screen calls.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
