/*
 * Reads and writes Reunion rows through a container-injected JPA EntityManager, with every method
 * running inside a transaction. Each method catches any exception, prints its message and returns
 * null, or false for delete, instead of throwing. The supervisor and alumno lookups build HQL from
 * the person's id. The date variants load the supervisor's rows ordered by inicio, then keep those
 * on the same calendar day in memory. update and reservarReunion load the stored entity first,
 * copy the chosen fields onto it and merge it back.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.joda.time.DateTimeComparator;
import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.ReunionDao;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.Reunion;

@Transactional
@Repository
public class ReunionDaoImp implements ReunionDao {
    /**
     * Shared by all methods; the container supplies it and ties it to the current transaction.
     */
    @PersistenceContext
	private EntityManager entityManager;
	
    @Override
    @Transactional
	public List<Reunion> getAll() {
		List<Reunion> list = null;
		try {
			String hql = "from Reunion as r";
			// Returns every Reunion row in no set order; stays null if the query throws.
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
	}

	@Override
        @Transactional
	public Reunion get(int id) {
		Reunion reunion = null;
		try {
			// find gives null when no row has this id, so callers must check for null.
			reunion = entityManager.find(Reunion.class, id);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return reunion;
	}

	@Override
	@Transactional
	public Reunion insert(Reunion reunion) {
		
		Reunion result = null;
		try {
			// merge returns a managed copy and leaves the argument unmanaged, so callers should
			// keep the returned instance.
			result = entityManager.merge(reunion);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

	@Override
	@Transactional
	public Reunion update(Reunion reunion) {
		Reunion result = null;
		try {
			// Partial update: null inicio, fin, supervisor or alumno keep their stored values.
			// obligatorio and asistencia are always copied, so callers must send their current
			// values. A missing id makes get return null, and the setter then throws into the
			// catch, giving null.
			Reunion nuevo = get(reunion.getId());
			if(reunion.getInicio()!=null) 
				nuevo.setInicio(reunion.getInicio());
			if(reunion.getFin()!=null) 
				nuevo.setFin(reunion.getFin());
			if(reunion.getSupervisor() != null)
                                nuevo.setSupervisor(reunion.getSupervisor());
                        if(reunion.getAlumno() != null)
                                nuevo.setAlumno(reunion.getAlumno());
                        nuevo.setObligatorio(reunion.isObligatorio());
                        nuevo.setAsistencia(reunion.isAsistencia());
			result = entityManager.merge(nuevo);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

        @Transactional
	@Override
	public boolean delete(int id) {
		boolean result = false;
		try {
			// remove needs a managed instance, hence the merge; an unknown id passes null to
			// merge, which throws, so the method returns false.
			entityManager.remove(entityManager.merge(get(id)));
			result= true;
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

        @Override
        @Transactional
        public List<Reunion> listarPorSupervisor(Persona supervisor) {
            List<Reunion> list = null;
            try {
			// Compares the association with the numeric id, so a supervisor with id 7 gives "from
			// Reunion where supervisor = 7".
			String hql = new StringBuilder()
					.append("from Reunion where supervisor = ")
					.append(supervisor.getId())
					.toString();
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
        }
        
        @Override
        @Transactional
        public List<Reunion> listarPorSupervisorFecha(Persona supervisor, Date fecha) {
            List<Reunion> list = null;
            try {
			String hql = new StringBuilder()
					.append("from Reunion where supervisor = ")
					.append(supervisor.getId())
                                        .append(" order by inicio")
					.toString();
			List<Reunion> reuniones = entityManager.createQuery(hql).getResultList();
                        // DateTimeComparator.getDateOnlyInstance ignores the time of day, so an
                        // inicio of 10:30 keeps the row when fecha is midnight of that same day;
                        // the order by inicio from the query is kept.
                        list = reuniones.stream()
                                .filter(i -> DateTimeComparator.getDateOnlyInstance().compare(i.getInicio(), fecha) == 0)
                                .collect(Collectors.toList());
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
        }

        @Override
        @Transactional
        public Reunion reservarReunion(Reunion reunion, Persona alumno) {
            Reunion result = null;
		try {
                    // Loads the stored row instead of merging the argument, so only alumno changes
                    // and the other fields of the passed Reunion are ignored.
                    Reunion nuevo = entityManager.find(Reunion.class, reunion.getId());
                    nuevo.setAlumno(alumno);
		    result = entityManager.merge(nuevo);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
                }
                return result;
        }

        @Override
        @Transactional
        public List<Reunion> listarPorAlumno(Persona alumno) {
            List<Reunion> list = null;
            try {
			String hql = new StringBuilder()
					.append("from Reunion where alumno = ")
					.append(alumno.getId())
					.toString();
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
        }

        @Override
        @Transactional
        public List<Reunion> listarReunionesLibres(Persona supervisor) {
            List<Reunion> list = null;
            try {
			// "alumno = null" selects the slots no student has booked yet, the ones
			// reservarReunion fills.
			String hql = new StringBuilder()
					.append("from Reunion where alumno = null and supervisor = ")
					.append(supervisor.getId())
					.toString();
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
        }

        @Override
        @Transactional
        public List<Reunion> listarPorSupervisorFechaLibres(Persona supervisor, Date fecha) {
            List<Reunion> list = null;
            try {
			String hql = new StringBuilder()
					.append("from Reunion where alumno = null and supervisor = ")
					.append(supervisor.getId())
                                        .append(" order by inicio")
					.toString();
			List<Reunion> reuniones = entityManager.createQuery(hql).getResultList();
                        // Same day-only filter as listarPorSupervisorFecha, applied only to
                        // unbooked slots.
                        list = reuniones.stream()
                                .filter(i -> DateTimeComparator.getDateOnlyInstance().compare(i.getInicio(), fecha) == 0)
                                .collect(Collectors.toList());
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
        }
}
