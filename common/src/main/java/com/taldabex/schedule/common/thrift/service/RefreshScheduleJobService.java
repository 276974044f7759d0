package com.taldabex.schedule.common.thrift.service;

import java.util.Map;

import org.apache.thrift.TException;

/**
 * 刷新定时任务的服务: holds the interface that the scheduler serves and ScheduleJobClient calls.
 */
public class RefreshScheduleJobService {

	public interface Iface {

		public boolean refreshJob() throws TException;

		public String insertJob(Map<String, String> jobMap) throws TException;

		public String updateJob(Map<String, String> jobMap) throws TException;

		public String changeJobStatus(Map<String, String> change) throws TException;
	}
}
