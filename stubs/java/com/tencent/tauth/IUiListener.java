// Stand-in for the QQ share SDK (not served by any registry): the members the share screen calls.
package com.tencent.tauth;

public interface IUiListener {
}
