/*
 * Static facade that passes job refresh, create, update and status-change calls straight to a
 * Thrift RefreshScheduleJobService client. setClient must be called first, because the client
 * field starts as null and each method calls it without a check.
 */
package com.taldabex.schedule.client.thrift;

import com.taldabex.schedule.common.thrift.service.RefreshScheduleJobService;

import java.util.Map;

import org.apache.thrift.TException;

/**
 * 
 * @Description: 定时任务方法集合类
 */
public class ScheduleJobClient {

	private static RefreshScheduleJobService.Iface client;

	/**
	 * 更新任务信息
	 * @return
	 * @throws TException
	 */
	public static boolean refreshJob() throws TException {

		return client.refreshJob();
	}

	/**
	 * 创建定时任务
	 * @param jobMap
	 * @return
	 */
	public static String insertJob(Map<String,String> jobMap) throws TException {

		return client.insertJob(jobMap);
	}

	/**
	 * 更新定时任务
	 * @param jobMap
	 * @return
	 */
	public static String updateJob(Map<String,String> jobMap) throws TException {

		return client.updateJob(jobMap);
	}

	/**
	 * 状态变更
	 * @param jobMap
	 * @return
	 */
	public static String changeJobStatus(Map<String,String> jobMap) throws TException {

		return client.changeJobStatus(jobMap);
	}


	/**
	 * Replaces the single static client that every method of this class uses.
	 */
	public static void setClient(RefreshScheduleJobService.Iface client) {
		ScheduleJobClient.client = client;
	}
}
