package app.tasks;

/**
 * ResultT is the value type of the Task that succeeded.
 */
public interface SuccessListener<ResultT> {
    /**
     * Called when the Task has completed successfully. The result of the execution will be passed as
     * a parameter.
     */
    void onSuccess(ResultT result);
}
