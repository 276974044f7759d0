/*
 * Abstract base for jobs: it holds the params string passed to setParams and gives run an empty
 * default body.
 */
package com.taldabex.schedule.client;

import com.taldabex.schedule.common.struct.QdScheduleException;

/**
 * 客户端定时任务逻辑执行实现类
 * 
 */
public abstract class BaseScheduleJob implements IScheduleJob {

	public void run() throws QdScheduleException{}

	private String params;

	public String getParams() {
		return params;
	}

	public void setParams(String params){
		this.params = params;
	}

}
