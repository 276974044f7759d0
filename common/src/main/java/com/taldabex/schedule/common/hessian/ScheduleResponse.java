package com.taldabex.schedule.common.hessian;

import java.io.Serializable;

/**
 * The answer to a ScheduleRequest; crosses the Hessian call back to the scheduler, so it must stay serializable.
 */
public class ScheduleResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;    // 状态码

	private String message;    // 执行结果

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
