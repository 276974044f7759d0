package com.taldabex.schedule.example;

import com.taldabex.schedule.client.BaseScheduleJob;

/**
 * A job of the host: prints the params it is run with.
 */
public class EchoJob extends BaseScheduleJob {

	@Override
	public void run() {
		System.out.println("EchoJob: " + getParams());
	}
}
