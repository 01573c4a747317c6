/*
 * Holds one row of step data; outside code reads only its steps, through getSteps.
 */
package app.steps

data class StepRecord(
    private var id: Int=0,
    private var beginTime: Long=0,
    private var endTime: Long=0,
    private var mode: Int=0,
    private var steps: Int=0
) {

    fun getSteps(): Int {
        return steps
    }

}
