/*
 * Declares paged queries over schedule log records and saving a single record, with failures
 * reported as QdScheduleException.
 */
package com.taldabex.schedule.common;

import com.taldabex.framework.common.basemodel.ResultPage;
import com.taldabex.schedule.common.domain.ScheduleLog;
import com.taldabex.schedule.common.params.ScheduleLogParams;
import com.taldabex.schedule.common.struct.QdScheduleException;

public interface IScheduleLogService {
	
	 ResultPage<ScheduleLog> getLogResultPage(ScheduleLogParams params) throws QdScheduleException;

    String saveScheduleLog(ScheduleLog scheduleLog) throws QdScheduleException;
}
