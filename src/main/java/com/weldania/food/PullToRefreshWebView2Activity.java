/*
 * BaseActivity subclass that declares no members of its own.
 */
package com.weldania.food;

public class PullToRefreshWebView2Activity extends BaseActivity {

}
