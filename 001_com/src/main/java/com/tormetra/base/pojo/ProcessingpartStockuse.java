package com.tormetra.base.pojo;

public class ProcessingpartStockuse {

}
