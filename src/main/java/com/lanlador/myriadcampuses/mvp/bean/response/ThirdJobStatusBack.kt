/*
 * An empty class with no properties, usable only as a type.
 */
package com.lanlador.myriadcampuses.mvp.bean.response

class ThirdJobStatusBack
