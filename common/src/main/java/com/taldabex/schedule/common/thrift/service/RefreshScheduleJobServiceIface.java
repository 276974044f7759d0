/*
 * Re-declares the four operations of RefreshScheduleJobService.Iface and registers them under the
 * RPC name refreshScheduleJobService, so jobs can be refreshed, inserted, updated or switched in
 * status remotely.
 */
package com.taldabex.schedule.common.thrift.service;

import com.taldabex.rpc.base.annotation.RpcService;

import java.util.Map;

import org.apache.thrift.TException;

/**
 * 刷新定时任务的接口  
 */
@RpcService("refreshScheduleJobService")
public interface RefreshScheduleJobServiceIface extends RefreshScheduleJobService.Iface {
	@Override
	public boolean refreshJob() throws TException;
	
	/**
	 * Job fields arrive as a flat string map, so callers must encode typed values as strings.
	 */
	@Override
	public String insertJob(Map<String, String> jobMap) throws TException;
	
	@Override
	public String updateJob(Map<String, String> jobMap) throws TException;
	
	@Override
	public String changeJobStatus(Map<String, String> change) throws TException;
	

}
