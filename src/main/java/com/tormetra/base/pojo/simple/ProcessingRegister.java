/*
 * ProcessingRegister declares no fields or methods and does not extend SyncBase.
 */
package com.tormetra.base.pojo.simple;

public class ProcessingRegister {

}
