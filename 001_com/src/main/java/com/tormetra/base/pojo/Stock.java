package com.tormetra.base.pojo;

public class Stock {

}
