/*
 * Returns the settings RemoteDateClient currently holds, which are defaults until a fetch
 * completes.
 */
package com.seldarix.magnifyingglass.remoteconfig

fun getRemoteConfig(): RemoteAdSettings = RemoteDateClient.remoteAdSettings
