/*
 * Jobs are found through ServiceLoader; the caller sets params first, then calls run.
 */
package com.taldabex.schedule.client;

import com.taldabex.schedule.common.struct.QdScheduleException;

/**
 * 客户端定时任务逻辑执行接口
 * 
 */
public interface IScheduleJob {

	public void run() throws QdScheduleException;

	public void setParams(String params);

}
