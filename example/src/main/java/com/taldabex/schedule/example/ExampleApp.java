package com.taldabex.schedule.example;

import com.caucho.hessian.client.HessianProxyFactory;
import com.sun.net.httpserver.HttpServer;
import com.taldabex.schedule.common.hessian.IScheduleRPCService;
import com.taldabex.schedule.common.hessian.ScheduleRequest;
import com.taldabex.schedule.common.hessian.ScheduleResponse;

import java.net.InetSocketAddress;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.remoting.caucho.SimpleHessianServiceExporter;

/**
 * Does the host's part, and no more: starts a Spring context with the schedule client, exports its bean
 * "scheduleService" over Hessian, and calls it as the scheduler would, once for each argument ClassName:params.
 */
public class ExampleApp {

	private static final String URL = "http://127.0.0.1:8090/scheduleService";

	public static void main(String[] args) throws Exception {
		AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.taldabex.schedule.client");
		SimpleHessianServiceExporter exporter = new SimpleHessianServiceExporter();
		exporter.setService(context.getBean("scheduleService"));
		exporter.setServiceInterface(IScheduleRPCService.class);
		exporter.afterPropertiesSet();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8090), 0);
		server.createContext("/scheduleService", exporter);
		server.start();
		try {
			IScheduleRPCService scheduler = (IScheduleRPCService) new HessianProxyFactory().create(IScheduleRPCService.class, URL);
			for (String arg : args) {
				String[] job = arg.split(":", 2);
				ScheduleRequest request = new ScheduleRequest();
				request.setClassName(job[0]);
				request.setClassParams(job[1]);
				request.setJoburl(URL);
				ScheduleResponse response = scheduler.doHessionJob(request);
				System.out.println(response.getCode() + " " + response.getMessage());
			}
		} finally {
			server.stop(0);
			context.close();
		}
	}
}
