/*
 * Lists organizations, optionally narrowed by id, name, parent id and an isDev flag that limits
 * results to organizations with devices. Unlike the other paged requests here, pageNo and pageSize
 * are boxed Integers, so they stay null until set and can be left unset entirely.
 */
package com.ys7.enterprise.core.http.request.app;

import com.ys7.enterprise.core.http.request.BaseRequest;

/** 请求参数: 组织列表
 */
public class OrganizationRequest extends BaseRequest{

	private Long	id;						//企业(组织)id
	private String	name;					//名称
	private Long	parentId;				//父节点id
	private Integer	pageNo;
	private Integer	pageSize;
	private Integer	isDev;	//是否只看有设备的组织结构

	public Long getId() {
		return id;
	}
	public Integer getIsDev() {
		return isDev;
	}
	public String getName() {
		return name;
	}
	public Integer getPageNo() {
		return pageNo;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setIsDev(Integer isDev) {
		this.isDev = isDev;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}


}
