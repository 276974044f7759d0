package com.taldabex.schedule.common.domain;

/**
 * 调度日志: the scheduler server's type, used here only in the signatures of its services.
 */
public class ScheduleLog {
}
