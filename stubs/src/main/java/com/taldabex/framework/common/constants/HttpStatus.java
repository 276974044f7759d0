package com.taldabex.framework.common.constants;

/**
 * Stand-in for the maker's framework class of the same name, which no registry serves:
 * only the statuses that the schedule client answers with.
 */
public enum HttpStatus {

	OK(200), BAD_REQUEST(400), INTERNAL_SERVER_ERROR(500);

	private final int statusCode;

	HttpStatus(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
