/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.ixvoto.nb.bean;

public class BrowseBean {
}
