/*
 * Stand-in for the U8 framework's SDKParams (not rebuilt): the host's settings by name.
 */
package com.u8.sdk;

import java.util.HashMap;

public class SDKParams extends HashMap<String, String> {
}
