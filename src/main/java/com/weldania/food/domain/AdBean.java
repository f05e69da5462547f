package com.weldania.food.domain;

/**
 * 启动广告(api/start_add的json)
 */
public class AdBean {
	/** 广告详情页地址 */
	public String url;
	/** 广告名称 */
	public String ad_name;
	/** 广告图片地址 */
	public String content_img;
}
