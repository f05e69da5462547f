/*
 * Holds a title, content text and an address, which are written through setters and have no
 * getters here.
 */
package com.weldania.food.domain;

/**
 * 一条热门搜索(api/search_hot的一项)
 */
public class ShareInfo {
	private String title;
	private String content;
	private String url;

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
