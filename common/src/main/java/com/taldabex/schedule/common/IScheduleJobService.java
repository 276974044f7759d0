/*
 * Declares the contract for managing scheduled jobs: saving, updating, enabling, disabling and
 * deleting a job, listing jobs page by page, and fetching one by id.
 */
package com.taldabex.schedule.common;

import com.taldabex.framework.common.basemodel.ResultPage;
import com.taldabex.schedule.common.domain.ScheduleJob;
import com.taldabex.schedule.common.params.ScheduleJobParams;
import com.taldabex.schedule.common.struct.QdScheduleException;

/**
 * 任务调度接口
 */
public interface IScheduleJobService {

  /**
   * 保存任务
   * @param job
   */
  public String saveScheduleJob(ScheduleJob job) throws Exception;

  /**
   * 更新任务
   */
  public Boolean updateScheduleJob(ScheduleJob job) throws Exception;

  /**
   * 启用任务
   * @param jobId
   */
  public Boolean enableScheduleJob(String jobId) throws Exception;

  /**
   * 停用任务
   * @param jobId
   */
  public Boolean disableScheduleJob(String jobId) throws Exception;

  /**
   * 删除调度作业
   * @param job
   */
  public void deleteScheduleJob(String job) throws Exception;

  /**
   * Returns one page of jobs matched by the params and declares no checked exception.
   */
  ResultPage<ScheduleJob> getJobList(ScheduleJobParams params);
  
  /**
   * Takes only an id, so the implementation picks the new status and returns the updated job.
   */
  ScheduleJob changeJobStatus(String id) throws Exception;

  ScheduleJob selectJobById(String id) throws QdScheduleException;
  
}
