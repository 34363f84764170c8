/*
 * Checked exception carrying a message and an optional redId, which stays null when the
 * one-argument constructor is used.
 */
package com.cn.jm.core.utils.util;

public class RedException extends Exception {

	
	String errorMessage;  
	
	Integer redId;

	public RedException(String errorMessage) {  
       super(errorMessage);  
       this.errorMessage = errorMessage;  
   }  
	
	 public RedException(String errorMessage,Integer redId) {  
	       super(errorMessage);  
	       this.errorMessage = errorMessage;  
	       this.redId = redId;  
	   }  

	   /**
	    * Returns only the stored message, without the class name that Throwable's default toString
	    * puts in front of it.
	    */
	   @Override  
	   public String toString(){  
	       return errorMessage;  
	   }  

	   @Override  
	   public String getMessage() {  
	       return errorMessage;  
	   }

	public Integer getRedId() {
		return redId;
	}

	public void setRedId(Integer redId) {
		this.redId = redId;
	}  
	   
}
