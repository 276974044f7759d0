/*
 * Checked exception for scheduling failures that carries an error code and an optional
 * description; the code also becomes the exception message.
 */
package com.taldabex.schedule.common.struct;

public class QdScheduleException extends Exception {

	private static final long serialVersionUID = -2306453047194057292L;
	private String errCode;
	private String errDesc;

	/**
	 * Leaves errCode, errDesc and the message all null.
	 */
	public QdScheduleException() {
	}

	public QdScheduleException(String errCode) {
		super(errCode);
		this.errCode = errCode;
	}

	/**
	 * errDesc is kept only in its field and not in getMessage().
	 */
	public QdScheduleException(String errCode, String errDesc) {
		super(errCode);
		this.errCode = errCode;
		this.errDesc = errDesc;
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrDesc() {
		return errDesc;
	}

}
