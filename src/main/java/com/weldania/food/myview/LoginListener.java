/*
 * Login callback that MineView.login hands to ThirdPartyLogin. Both callbacks ignore their
 * arguments and return true without storing any account state.
 */
package com.weldania.food.myview;

import cn.sharesdk.tpl.OnLoginListener;
import cn.sharesdk.tpl.UserInfo;

import java.util.HashMap;

//登陆成功结果对象
class LoginListener implements OnLoginListener {

	

	@Override
	public boolean onSignin(String platform, HashMap<String, Object> res) {
		//此处省略账户登录的实现代码（将第三方获取到的信息，保存到服务器，成功后，再由服务器让第三方帐号登陆成功Z）
		return true;
	}

	@Override
	public boolean onSignUp(UserInfo info) {
		//此处省略账户注册的实现代码（第一次登陆成功后，，获取第三方用户信息保存到服务器）
		return true;//true表示注册成功并且成功登陆
	}

}
