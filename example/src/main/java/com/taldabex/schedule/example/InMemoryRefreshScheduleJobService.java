package com.taldabex.schedule.example;

import com.taldabex.schedule.common.thrift.service.RefreshScheduleJobServiceIface;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the scheduler server's refresh service, which is not part of this project:
 * keeps the job maps it is sent in memory and answers from them.
 */
public class InMemoryRefreshScheduleJobService implements RefreshScheduleJobServiceIface {

	private final Map<String, Map<String, String>> jobs = new HashMap<>();

	@Override
	public boolean refreshJob() {
		return !jobs.isEmpty();
	}

	/**
	 * Stores the job under a new id and returns the id.
	 */
	@Override
	public String insertJob(Map<String, String> jobMap) {
		String id = String.valueOf(jobs.size() + 1);
		jobs.put(id, new HashMap<>(jobMap));
		return id;
	}

	/**
	 * Replaces the job that the map's "id" names and returns that id.
	 */
	@Override
	public String updateJob(Map<String, String> jobMap) {
		jobs.replace(jobMap.get("id"), new HashMap<>(jobMap));
		return jobMap.get("id");
	}

	/**
	 * Sets the "status" of the job that the map's "id" names and returns it.
	 */
	@Override
	public String changeJobStatus(Map<String, String> change) {
		Map<String, String> job = jobs.get(change.get("id"));
		job.put("status", change.get("status"));
		return job.get("status");
	}
}
