/*
 * Declares one remote call that takes a ScheduleRequest, returns a ScheduleResponse and fails with
 * QdScheduleException.
 */
package com.taldabex.schedule.common.hessian;

import com.taldabex.schedule.common.struct.QdScheduleException;

public interface IScheduleRPCService{

	ScheduleResponse doHessionJob(ScheduleRequest request) throws QdScheduleException;

}
