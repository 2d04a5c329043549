package com.evtanor.car.net.response.bean;

/**
 * Declares no fields or methods.
 */
public class BacklogContractBean {
}
