package com.taldabex.rpc.base.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the maker's RPC annotation of the same name, which no registry serves:
 * names the service that an interface is exported as.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RpcService {

	String value();
}
