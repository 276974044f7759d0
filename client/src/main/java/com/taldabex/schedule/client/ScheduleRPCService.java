/*
 * Runs a client job on request. A Redis flag per job URL and class name stops runs from
 * overlapping. The job is found by simple class name among the ServiceLoader providers of
 * IScheduleJob, given its params and run, and the flag is then reset to "0". A blocked run answers
 * 400 and a failed run answers 500.
 */
package com.taldabex.schedule.client;

import com.taldabex.framework.common.constants.HttpStatus;
import com.taldabex.framework.common.util.MyStringUtil;
import com.taldabex.schedule.client.cache.ScheduleRedisClient;
import com.taldabex.schedule.common.hessian.IScheduleRPCService;
import com.taldabex.schedule.common.hessian.ScheduleRequest;
import com.taldabex.schedule.common.hessian.ScheduleResponse;
import com.taldabex.schedule.common.struct.QdScheduleException;

import java.util.Iterator;
import java.util.ServiceLoader;

import redis.clients.jedis.params.SetParams;

import org.springframework.stereotype.Service;

/**
 * 
 * @Description: 定时任务执行类
 */
@Service("scheduleService")
public class ScheduleRPCService implements IScheduleRPCService {

	private static String SCHEDULE_RUNNINGJOB = "SCHEDULE_RUNNINGJOB";

	private static String RUNNING_STAT = "1";
	private static String STOP_STAT = "0";

	@Override
	public ScheduleResponse doHessionJob(ScheduleRequest request) throws QdScheduleException {

		// The response starts as OK and is only overwritten when the run is blocked or fails.
		ScheduleResponse response = new ScheduleResponse();
		response.setCode(HttpStatus.OK.getStatusCode());
		response.setMessage("job类_" + request.getClassName() + " 执行成功！");

		// The running flag is keyed by job URL and class name, as
		// SCHEDULE_RUNNINGJOB_<joburl>_<className>; only the value "1" blocks a new run.
		// It is read and set to "1" in one step, keeping its expiry, so that two requests cannot both run.
		String stat = ScheduleRedisClient.getClient().set(
				SCHEDULE_RUNNINGJOB + "_" + request.getJoburl() + "_"
						+ request.getClassName(), RUNNING_STAT, SetParams.setParams().get().keepttl());

		//上次任务尚未执行完成
		if (!MyStringUtil.isEmpty(stat) && stat.equals(RUNNING_STAT)) {
			response.setCode(HttpStatus.BAD_REQUEST.getStatusCode());
			response.setMessage("job类_" + request.getClassName()
					+ " 上次任务尚未执行完成！");
			// This return comes before the try, so the finally block does not run and the flag
			// stays "1" for the run already in progress.
			return response;
		}


		try {
			ScheduleRedisClient.getClient().set(
					SCHEDULE_RUNNINGJOB + "_" + request.getJoburl() + "_"
							+ request.getClassName(), RUNNING_STAT);

			// The expiry is 5 * 60 = 300 seconds.
			ScheduleRedisClient.getClient().expire(
					SCHEDULE_RUNNINGJOB + "_" + request.getJoburl() + "_"
							+ request.getClassName(), 5 * 60);

			ServiceLoader<IScheduleJob> jobs = ServiceLoader
					.load(IScheduleJob.class);
			// Every provider whose simple class name matches is run. If none matches, nothing runs
			// and success is still reported.
			for (Iterator<IScheduleJob> jobServices = jobs.iterator();jobServices.hasNext();) {
				IScheduleJob job = jobServices.next();
				if (job.getClass().getSimpleName().equals(request.getClassName())){
					job.setParams(request.getClassParams());
					job.run();
				}
			}

		} catch (Exception e) {
			// Any exception, including QdScheduleException thrown by the job, is caught here and
			// becomes a 500 response instead of reaching the caller.
			e.printStackTrace();
			response.setCode(HttpStatus.INTERNAL_SERVER_ERROR.getStatusCode());
			response.setMessage("job类_" + request.getClassName() + " 执行失败！");
		} finally {
			// The flag is reset to "0" whether the job succeeded or failed, so the next request
			// for this job is allowed.
			ScheduleRedisClient.getClient().set(
					SCHEDULE_RUNNINGJOB + "_" + request.getJoburl() + "_"
							+ request.getClassName(), STOP_STAT);
		}
		
		return response;
	}

}
