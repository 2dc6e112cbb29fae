package unnamed

/** The movie DAO (BatchTaskRunnerImpl, table movies) under the name its readers cast it to. */
typealias BatchSource = BatchTaskRunnerImpl
