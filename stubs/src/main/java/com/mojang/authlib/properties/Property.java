// Stand-in for authlib: a named profile property.
package com.mojang.authlib.properties;

public record Property(String name, String value) { }
