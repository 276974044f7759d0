package com.taldabex.framework.common.redis;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.ShardedJedis;
import redis.clients.jedis.ShardedJedisPool;
import redis.clients.jedis.params.SetParams;

/**
 * Stand-in for the maker's framework class of the same name, which no registry serves:
 * a Redis client over Jedis' ShardedJedisPool, built from a properties file on the classpath
 * whose key "redis.shards" lists the shards as host:port, separated by commas.
 */
public class ShardedJedisClient {

	private final ShardedJedisPool pool;

	public ShardedJedisClient(String path) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = ShardedJedisClient.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null) {
				throw new IOException(path + " is not on the classpath");
			}
			properties.load(in);
		}
		List<JedisShardInfo> shards = new ArrayList<>();
		for (String shard : properties.getProperty("redis.shards", "").split(",")) {
			HostAndPort hostAndPort = HostAndPort.parseString(shard.trim());
			shards.add(new JedisShardInfo(hostAndPort.getHost(), hostAndPort.getPort()));
		}
		pool = new ShardedJedisPool(new GenericObjectPoolConfig<ShardedJedis>(), shards);
	}

	public String get(String key) {
		try (ShardedJedis jedis = pool.getResource()) {
			return jedis.get(key);
		}
	}

	public String set(String key, String value) {
		try (ShardedJedis jedis = pool.getResource()) {
			return jedis.set(key, value);
		}
	}

	public String set(String key, String value, SetParams params) {
		try (ShardedJedis jedis = pool.getResource()) {
			return jedis.set(key, value, params);
		}
	}

	public Long expire(String key, int seconds) {
		try (ShardedJedis jedis = pool.getResource()) {
			return jedis.expire(key, seconds);
		}
	}
}
