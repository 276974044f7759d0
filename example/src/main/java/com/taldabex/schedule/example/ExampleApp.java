/*
 * Runs the schedule client end to end in one process. The bean comes from a Spring context scanned
 * from the client's package. It is exported over Hessian on a JDK HttpServer and then called
 * through a Hessian proxy at the same URL, so each request makes a real HTTP round trip. The
 * server and context close before the second part, which uses ScheduleJobClient with the in-memory
 * service only. jobMap turns each argument into the map that both parts read.
 */
package com.taldabex.schedule.example;

import com.caucho.hessian.client.HessianProxyFactory;
import com.sun.net.httpserver.HttpServer;
import com.taldabex.schedule.client.thrift.ScheduleJobClient;
import com.taldabex.schedule.common.hessian.IScheduleRPCService;
import com.taldabex.schedule.common.hessian.ScheduleRequest;
import com.taldabex.schedule.common.hessian.ScheduleResponse;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.remoting.caucho.SimpleHessianServiceExporter;

/**
 * Does the host's part, and no more: starts a Spring context with the schedule client, exports its bean
 * "scheduleService" over Hessian, and calls it as the scheduler would, once for each argument ClassName:params;
 * then, through ScheduleJobClient and a stand-in for the scheduler's refresh service, inserts those jobs,
 * updates the first one, changes its status and refreshes.
 */
public class ExampleApp {

	/**
	 * Host, port and path must match the HttpServer binding and context below. The same value is
	 * also sent as each job's joburl.
	 */
	private static final String URL = "http://127.0.0.1:8090/scheduleService";

	public static void main(String[] args) throws Exception {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.taldabex.schedule.client");
		SimpleHessianServiceExporter exporter = new SimpleHessianServiceExporter();
		exporter.setService(context.getBean("scheduleService"));
		exporter.setServiceInterface(IScheduleRPCService.class);
		// The exporter is made outside any Spring context, so it is prepared here by hand, and
		// this must happen before the server takes a request.
		exporter.afterPropertiesSet();
		// A backlog of 0 lets the JDK pick its default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8090), 0);
		server.createContext("/scheduleService", exporter);
		server.start();
		try {
			IScheduleRPCService scheduler = (IScheduleRPCService) new HessianProxyFactory().create(IScheduleRPCService.class, URL);
			for (String arg : args) {
				Map<String, String> job = jobMap(arg);
				ScheduleRequest request = new ScheduleRequest();
				request.setClassName(job.get("className"));
				request.setClassParams(job.get("classParams"));
				request.setJoburl(job.get("joburl"));
				ScheduleResponse response = scheduler.doHessionJob(request);
				System.out.println(response.getCode() + " " + response.getMessage());
			}
		} finally {
			// Runs even if a call throws, so the port is freed and the context closed. stop(0)
			// does not wait for open exchanges.
			server.stop(0);
			context.close();
		}

		// From here on, every ScheduleJobClient call goes to the in-memory service, with no
		// network.
		ScheduleJobClient.setClient(new InMemoryRefreshScheduleJobService());
		List<String> ids = new ArrayList<>();
		for (String arg : args) {
			ids.add(ScheduleJobClient.insertJob(jobMap(arg)));
		}
		System.out.println("inserted " + ids);
		// With no arguments, args[0] throws ArrayIndexOutOfBoundsException here.
		Map<String, String> first = jobMap(args[0]);
		// Takes the id returned by the first insert, for example "1", since the in-memory service
		// numbers jobs from its size plus one.
		first.put("id", ids.get(0));
		System.out.println("updated " + ScheduleJobClient.updateJob(first));
		// The in-memory service stores this value and returns it, so "status 0" is printed.
		first.put("status", "0");
		System.out.println("status " + ScheduleJobClient.changeJobStatus(first));
		System.out.println("refreshed " + ScheduleJobClient.refreshJob());
	}

	private static Map<String, String> jobMap(String arg) {
		// A limit of 2 keeps any later colons in the params, so "EchoJob:a:b" gives "EchoJob" and
		// "a:b". An argument with no colon makes job[1] throw.
		String[] job = arg.split(":", 2);
		Map<String, String> jobMap = new HashMap<>();
		jobMap.put("className", job[0]);
		jobMap.put("classParams", job[1]);
		jobMap.put("joburl", URL);
		return jobMap;
	}
}
