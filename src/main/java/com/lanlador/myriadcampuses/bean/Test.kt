/*
 * Holds one mutable info string and declares no other members or behaviour.
 */
package com.lanlador.myriadcampuses.bean

class Test(var info: String){

}
