// Stand-in for the Umeng share SDK (com.umeng.socialize), a share service that no package registry
// serves: the share platforms. The app names none of them, so none is listed.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
}
