// Stand-in for com.hjhrq1991.library.CallBackFunction of the JsBridge WebView library (not served).
// The app only keeps a reference of this type (WebViewCommonHandler) and calls nothing on it.
package com.hjhrq1991.library;

public interface CallBackFunction {
}
