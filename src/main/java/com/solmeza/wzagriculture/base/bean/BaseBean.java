package com.solmeza.wzagriculture.base.bean;

import java.io.Serializable;

/**
 * @description: 基类Bean
 */
public class BaseBean implements Serializable { }
