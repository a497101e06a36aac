/*
 * Declares no fields or methods; only its presence in the app module matters.
 */
package com.lanlador.myriadcampuses;

public class DataBindingTriggerClass {
    // 该类用于触发data binding框架的代码生成机制
    // 如果App工程中没有任何一个类使用BR或者databinding的代码，将无法正常使用databinding
}
