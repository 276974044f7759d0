package com.taldabex.schedule.client.cache;

import com.taldabex.framework.common.redis.ShardedJedisClient;

import java.io.IOException;

/**
 * 
 * @Description: 定时任务定制redis
 */
public class ScheduleRedisClient {

	private static String redisPath ="scheduleRedis.properties";

	/**
	 * Built once when the class loads; the class fails to load if the properties file cannot be read.
	 */
	private static ShardedJedisClient jedisClient;

	static {
		try {
			System.out.println("redisPath:"+redisPath);
			jedisClient = new ShardedJedisClient(redisPath);
		} catch (IOException e) {
			throw new IllegalStateException("redisPath:" + redisPath, e);
		}
	}

	public static ShardedJedisClient getClient() {
		return jedisClient;
	}


	/**
	 * Method: main
	 * Description: 入口方法
	 * @param args
	 */
	public static void main(String[] args) {
		System.out.println(ScheduleRedisClient.getClient());
	}
}
