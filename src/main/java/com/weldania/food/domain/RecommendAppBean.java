/*
 * Holds an icon address, a name and a description. iconUrl is private and has only a setter, while
 * name and desc are also public fields.
 */
package com.weldania.food.domain;

/**
 * 推荐应用
 */
public class RecommendAppBean {
	private String iconUrl;
	public String name;
	public String desc;

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
