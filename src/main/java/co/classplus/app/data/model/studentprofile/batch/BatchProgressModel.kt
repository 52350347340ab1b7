/*
 * Immutable per-subject progress row: enabled flag, marks, level and test count.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val subjectName: String, val enabled: Boolean, val marks: Int, val level: String, val noOfTests: Int)
