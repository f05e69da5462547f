package com.weldania.food.utils;

/**
 * 常量的统一管理
 */
public class Constants {
	//服务器地址
	 public static String SERVER_URL="http://www.foodserver.example/app/";
	

}
