/*
 * Serializable carrier for a remote job call with three strings: the logic class name, its
 * parameters and the remote job address, each read and written through plain accessors.
 */
package com.taldabex.schedule.common.hessian;

import java.io.Serializable;

public class ScheduleRequest implements Serializable {

	/**
	 * Fixed so Java serialization accepts instances written by another build with the same field
	 * layout.
	 */
	private static final long serialVersionUID = 2412134024389924235L;

	private String className;    // 作业逻辑处理类

	private String classParams;   // 作业逻辑参数

	private String joburl;     //远程job地址

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
	

	public String getClassParams() {
		return classParams;
	}

	public void setClassParams(String classParams) {
		this.classParams = classParams;
	}

	public String getJoburl() {
		return joburl;
	}

	public void setJoburl(String joburl) {
		this.joburl = joburl;
	}

}
