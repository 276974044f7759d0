package com.taldabex.schedule.common.params;

/**
 * 任务查询参数: the scheduler server's type, used here only in the signatures of its services.
 */
public class ScheduleJobParams {
}
