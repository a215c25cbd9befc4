/*
 * Stores and queries ProcesoPSPAlumno rows through a JPA EntityManager, with HQL for the filtered
 * lists. Each public method catches any exception, prints its message and returns null, false or
 * an empty string instead, so callers must test results rather than expect exceptions. update,
 * asignar and programarSiguienteEntrega share one pattern: load the stored row, reload referenced
 * entities by id, change fields, then merge. get and getByAlumno feed those write methods, and
 * register simply calls insert.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.ProcesoPSPAlumnoDao;
import pe.edu.rentanor.pspsoft.model.Empresa;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Transactional
@Repository
public class ProcesoPSPAlumnoDaoImp implements ProcesoPSPAlumnoDao {

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * find returns null when no row has that id, so the role this feeds is cleared rather than
     * failing; a null persona throws here and the caller's catch handles it.
     */
    private Persona stored(Persona persona) {
        return entityManager.find(Persona.class, persona.getId());
    }

    @Override
    @Transactional
    public List<ProcesoPSPAlumno> getAll() {
        // list stays null if the query fails, so null means an error while an empty list means no
        // rows.
        List<ProcesoPSPAlumno> list = null;
        try {
            String hql = "from ProcesoPSPAlumno as p";
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public ProcesoPSPAlumno get(int id) {
        ProcesoPSPAlumno procesoPSPAlumno = null;
        try {
            // find gives null for an unknown id; update, delete and asignar let that null fail
            // inside their own try blocks.
            procesoPSPAlumno = entityManager.find(ProcesoPSPAlumno.class, id);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return procesoPSPAlumno;
    }

    @Override
    @Transactional
    public ProcesoPSPAlumno insert(ProcesoPSPAlumno procesoPSPAlumno) {
        ProcesoPSPAlumno result = null;
        try {
            // merge returns the managed copy and leaves the argument as it was, so callers must
            // use the returned instance.
            result = entityManager.merge(procesoPSPAlumno);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public ProcesoPSPAlumno update(ProcesoPSPAlumno procesoPSPAlumno) {
        ProcesoPSPAlumno result = null;
        try {
            // If no row has this id, nuevo is null and the next setter call throws, which the
            // catch turns into a null result.
            ProcesoPSPAlumno nuevo = get(procesoPSPAlumno.getId());
            // the people and the empresa are stored ones (the controller inserted or updated them already)
            if (procesoPSPAlumno.getProceso() != null)
                nuevo.setProceso(entityManager.find(ProcesoPSP.class, procesoPSPAlumno.getProceso().getId()));
            if (procesoPSPAlumno.getAlumno() != null)
                nuevo.setAlumno(stored(procesoPSPAlumno.getAlumno()));
            if (procesoPSPAlumno.getSupervisor() != null)
                nuevo.setSupervisor(stored(procesoPSPAlumno.getSupervisor()));
            if (procesoPSPAlumno.getSuperior() != null)
                nuevo.setSuperior(stored(procesoPSPAlumno.getSuperior()));
            if (procesoPSPAlumno.getTramitador() != null)
                nuevo.setTramitador(stored(procesoPSPAlumno.getTramitador()));
            if (procesoPSPAlumno.getRepresentante() != null)
                nuevo.setRepresentante(stored(procesoPSPAlumno.getRepresentante()));
            if (procesoPSPAlumno.getEmpresa() != null)
                nuevo.setEmpresa(entityManager.find(Empresa.class, procesoPSPAlumno.getEmpresa().getId()));
            // Fields left null in the input keep their stored values, so a partial object changes
            // only what it sets and cannot clear these fields.
            if (procesoPSPAlumno.getRenuncia() != null)
                nuevo.setRenuncia(procesoPSPAlumno.getRenuncia());
            if (procesoPSPAlumno.getCargo() != null)
                nuevo.setCargo(procesoPSPAlumno.getCargo());
            if (procesoPSPAlumno.getFecha_ingreso() != null)
                nuevo.setFecha_ingreso(procesoPSPAlumno.getFecha_ingreso());
            if (procesoPSPAlumno.getFecha_salida() != null)
                nuevo.setFecha_salida(procesoPSPAlumno.getFecha_salida());
            if (procesoPSPAlumno.getSiguiente_entrega() != null)
                nuevo.setSiguiente_entrega(procesoPSPAlumno.getSiguiente_entrega());

            // horas, convenio and grupo have no null check, so they always replace the stored
            // values.
            nuevo.setHoras(procesoPSPAlumno.isHoras());
            nuevo.setConvenio(procesoPSPAlumno.isConvenio());
            nuevo.setGrupo(procesoPSPAlumno.getGrupo());
            // nuevo is already managed, so merge returns it and the changes are written when the
            // transaction commits.
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public boolean delete(int id) {
        boolean result = false;
        try {
            // merge keeps the row from get managed so remove accepts it; an unknown id makes
            // merge(null) throw IllegalArgumentException, reported as false.
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    // the stored process gets the stored persona in the role that the setter names
    private ProcesoPSPAlumno asignar(ProcesoPSPAlumno procesoPSPAlumno, Persona persona,
            BiConsumer<ProcesoPSPAlumno, Persona> rol) {
        // rol is a setter such as ProcesoPSPAlumno::setAlumno, so one method serves all five
        // asignar variants. An unknown process id or a null persona throws inside the try and
        // yields null; an unknown persona id sets the role to null.
        ProcesoPSPAlumno result = null;
        try {
            ProcesoPSPAlumno nuevo = get(procesoPSPAlumno.getId());
            rol.accept(nuevo, stored(persona));
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    public ProcesoPSPAlumno asignarAlumno(ProcesoPSPAlumno procesoPSPAlumno, Persona alumno) {
        return asignar(procesoPSPAlumno, alumno, ProcesoPSPAlumno::setAlumno);
    }

    @Override
    public ProcesoPSPAlumno asignarSupervisor(ProcesoPSPAlumno procesoPSPAlumno, Persona supervisor) {
        return asignar(procesoPSPAlumno, supervisor, ProcesoPSPAlumno::setSupervisor);
    }

    @Override
    public ProcesoPSPAlumno asignarSuperior(ProcesoPSPAlumno procesoPSPAlumno, Persona superior) {
        return asignar(procesoPSPAlumno, superior, ProcesoPSPAlumno::setSuperior);
    }

    @Override
    public ProcesoPSPAlumno asignarTramitador(ProcesoPSPAlumno procesoPSPAlumno, Persona tramitador) {
        return asignar(procesoPSPAlumno, tramitador, ProcesoPSPAlumno::setTramitador);
    }

    @Override
    public ProcesoPSPAlumno asignarRepresentante(ProcesoPSPAlumno procesoPSPAlumno, Persona representante) {
        return asignar(procesoPSPAlumno, representante, ProcesoPSPAlumno::setRepresentante);
    }

    @Override
    @Transactional
    public List<ProcesoPSPAlumno> listarPorSupervisor(Persona supervisor) {
        List<ProcesoPSPAlumno> list = null;
        try {
            // The persona's id is joined into the HQL text and compared with the supervisor
            // association; a null supervisor argument throws and the method returns null.
            String hql = "from ProcesoPSPAlumno as p where p.supervisor = " + supervisor.getId();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public ProcesoPSPAlumno register(ProcesoPSPAlumno procesoPSPAlumno) {
        // register adds nothing over insert, so it has the same merge behaviour and null-on-error
        // result.
        return insert(procesoPSPAlumno);
    }

    @Override
    @Transactional
    public String getRubricaDeCalificacion(ProcesoPSPAlumno procesoPSPAlumno) {
        StringBuilder rubrica = new StringBuilder();
        try {
            String hql = "from Evaluacion as e where e.procesoPSPAlumno = " + procesoPSPAlumno.getId();
            List<Evaluacion> evaluaciones = entityManager.createQuery(hql).getResultList();
            for (Evaluacion evaluacion : evaluaciones) {
                // Each Evaluacion becomes one line, e.g. codigo E1, nombre Informe, peso 20 gives
                // "E1 - Informe: 20" plus a newline; no evaluations or a failed query give an
                // empty string.
                rubrica.append(evaluacion.getCodigo()).append(" - ").append(evaluacion.getNombre())
                        .append(": ").append(evaluacion.getPeso()).append("\n");
            }
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return rubrica.toString();
    }

    @Override
    @Transactional
    public ProcesoPSPAlumno programarSiguienteEntrega(Persona alumno, Date nuevaFechaEntrega) {
        ProcesoPSPAlumno result = null;
        try {
            // getByAlumno returns null when the alumno has no process; the setter then throws and
            // the method returns null.
            ProcesoPSPAlumno nuevo = getByAlumno(alumno);
            nuevo.setSiguiente_entrega(nuevaFechaEntrega);
            result = entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<ProcesoPSPAlumno> listBySinSupervisorPorEspecialidad(Especialidad especialidad) {
        List<ProcesoPSPAlumno> list = null;
        try {
            // The path p.proceso.especialidad makes the query join through proceso, keeping rows
            // without a supervisor whose proceso belongs to that especialidad.
            String hql = "from ProcesoPSPAlumno as p where p.supervisor is null and p.proceso.especialidad = "
                    + especialidad.getId();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public ProcesoPSPAlumno getByAlumno(Persona alumno) {
        List<ProcesoPSPAlumno> list = null;
        try {
            String hql = "from ProcesoPSPAlumno as p where p.alumno = " + alumno.getId();
            list = entityManager.createQuery(hql).getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        // A failed query and an alumno with no process both come back as null.
        if (list == null || list.isEmpty()) {
            return null;
        }
        // The query sets no order, so with several rows for one alumno the one returned is
        // whichever the database lists first.
        return list.get(0);
    }
}
