// Stand-in for com.jaydenxiao.common (an MVP base library that no package registry serves):
// the marker interface every contract's Model extends.
package com.jaydenxiao.common.base;

public interface BaseModel {
}
