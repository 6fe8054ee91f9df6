// Stand-in for the WeChat share SDK (not served by any registry): the members the share screen calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
